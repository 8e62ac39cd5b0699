package encoding.descriptor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Describes a named field together with the annotation properties attached to it.
 */
public final class FieldDescriptor {

  private final String name;

  /**
   * Keyed by annotation type, so a descriptor carries at most one property of each annotation
   * type.
   */
  private final Map<Class<?>, Object> properties;

  /** Returns a {@link Builder} for a descriptor with the given name. */
  @NonNull
  public static Builder builder(@NonNull String name) {
    return new Builder(name);
  }

  /**
   * Creates a new {@link FieldDescriptor}.
   *
   * @param name field name
   */
  @NonNull
  public static FieldDescriptor create(@NonNull String name) {
    // Equal to a descriptor built with no properties, since both hold an empty map.
    return new FieldDescriptor(name, Collections.<Class<?>, Object>emptyMap());
  }

  @NonNull
  public String getName() {
    return name;
  }

  /**
   * Returns attached property.
   *
   * @param type type of property
   * @param <T> type of property
   * @return property
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public <T extends Annotation> T getProperty(@NonNull Class<T> type) {
    // The cast holds because addProperty stores each annotation under its own annotationType().
    // Returns null when no property of that type was added.
    return (T) properties.get(type);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }

      FieldDescriptor other = (FieldDescriptor) o;
    // Two descriptors with the same name but different properties are not equal.
    return this.name.equals(other.name) && this.properties.equals(other.properties);
  }

  @Override
  public int hashCode() {
    return 31 * name.hashCode() + properties.hashCode();
  }

  @Override
  @NonNull
  public String toString() {
    return "FieldDescriptor{" + "name=" + name + ", properties=" + properties.values() + "}";
  }

  private FieldDescriptor(String name, Map<Class<?>, Object> properties) {
    this.name = name;
    this.properties = properties;
  }

  /** Builder for {@link FieldDescriptor}. */
  public static final class Builder {
    private final String name;
    private Map<Class<?>, Object> properties = null;

    Builder(String name) {
      this.name = name;
    }

    /** Creates a {@link FieldDescriptor} instance. */
    @NonNull
    public FieldDescriptor build() {
      // The map is copied so that addProperty calls made after build() do not change descriptors
      // already built.
      return new FieldDescriptor(
          name,
          properties == null
              ? Collections.<Class<?>, Object>emptyMap()
              : Collections.unmodifiableMap(new HashMap<>(properties)));
    }

    /**
     * Attaches a property to a field descriptor.
     *
     * @param property property to attach
     * @return this object
     */
    @NonNull
    public <T extends Annotation> Builder addProperty(@NonNull T property) {
      if (properties == null) {
        properties = new HashMap<>();
      }
      // A second annotation of the same type replaces the first.
      properties.put(property.annotationType(), property);
      return this;
    }
  }
}
