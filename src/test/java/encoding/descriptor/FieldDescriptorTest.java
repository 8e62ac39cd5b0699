/*
 * Checks three things about a FieldDescriptor made by a builder: it holds annotations looked up by
 * their type, it keeps what it had at build time, and it compares and hashes by name plus
 * properties. It also checks that create with a name equals a builder with no properties.
 */
package encoding.descriptor;

import static org.junit.Assert.*;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import org.junit.Test;

public class FieldDescriptorTest {
    @Retention(RetentionPolicy.RUNTIME)
    @interface Tag { int value(); }

    @Tag(1) static class One {}
    @Tag(2) static class Two {}

    @Test
    public void builtDescriptorsCompareByNameAndProperties() {
        // RUNTIME retention on Tag is what lets getAnnotation find these at all; with a shorter
        // retention both would be null.
        Tag one = One.class.getAnnotation(Tag.class), two = Two.class.getAnnotation(Tag.class);
        FieldDescriptor.Builder builder = FieldDescriptor.builder("id").addProperty(one);
        FieldDescriptor built = builder.build();
        builder.addProperty(two);   // after build(): the built descriptor keeps its copy

        assertEquals(one, built.getProperty(Tag.class));
        assertEquals(FieldDescriptor.create("id"), FieldDescriptor.builder("id").build());
        assertNotEquals(FieldDescriptor.create("id"), built);
        assertEquals(FieldDescriptor.builder("id").addProperty(one).build(), built);
        assertEquals(FieldDescriptor.builder("id").addProperty(one).build().hashCode(), built.hashCode());
        // A second Tag added to the builder replaces the first.
        assertEquals(two, builder.build().getProperty(Tag.class));
    }
}
