/*
 * Robolectric tests for the call-screen module: its config screen, the default-dialer request, the
 * call service, and the in-call and call-end screens. Calls are built through a hidden Call
 * constructor around a mocked InCallAdapter, so every command a screen sends to a call shows up as
 * a verifiable adapter method. incomingCall feeds such a call to CallService, which starts
 * CallActivity, and the test builds that activity from the started Intent. State changes are then
 * triggered on the call's shadow, and idle runs the main looper so posted UI updates land before
 * asserting. The call-end setting stored through DialerUtils decides whether a disconnect finishes
 * the screen or shows the call-end panel.
 */
package com.zalvitra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyBoolean;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.role.RoleManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.telecom.Call;
import android.telecom.CallAudioState;
import android.telecom.InCallAdapter;
import android.telecom.Phone;
import android.telecom.TelecomManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.flags.FlagKeys;
import com.dorrotra.callwallpaper.android2023.R;
import com.zalvitra.model.ContactItem;
import com.zalvitra.service.CallManager;
import com.zalvitra.service.CallManager.CallState;
import com.zalvitra.service.CallService;
import com.zalvitra.util.DialerUtils;

import java.time.Duration;
import java.util.Collections;

import callscreen.ColorCallConfig;
import dialer.ViewIds;
import nav.NavHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.CallDetailsBuilder;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@RunWith(RobolectricTestRunner.class)
public class CallScreenTest {
    /**
     * Every Call built by ringingCall talks to this mock, so verify on it proves which command a
     * button sent.
     */
    private final InCallAdapter adapter = mock(InCallAdapter.class);
    /**
     * Kept from incomingCall so tests can read the service's audio state after the mute and
     * speaker taps.
     */
    private CallService service;

    private static void idle() {
        // Advances the main looper by 100 ms, so posted callbacks and short delays run before the
        // next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private Call ringingCall(String number) {
        // Call has no public constructor, so it is built by reflection. The number doubles as the
        // call id, and the adapter is the mock above.
        Call call = ReflectionHelpers.callConstructor(Call.class, ClassParameter.from(Phone.class, null),
                ClassParameter.from(String.class, number), ClassParameter.from(InCallAdapter.class, adapter),
                ClassParameter.from(String.class, "com.dorrotra.callwallpaper.android2023"), ClassParameter.from(int.class, 34));
        // The details and the state are both set to ringing, with an incoming direction and a tel:
        // handle, so the service treats this as a new incoming call.
        shadowOf(call).setDetails(CallDetailsBuilder.newBuilder().setHandle(Uri.parse("tel:" + number))
                .setState(Call.STATE_RINGING).setCallDirection(Call.Details.DIRECTION_INCOMING).build());
        shadowOf(call).setState(Call.STATE_RINGING);
        return call;
    }

    /** Hands a ringing call to the call service and opens the screen it starts. */
    private CallActivity incomingCall(Call call) {
        service = Robolectric.setupService(CallService.class);
        // onCallAdded starts the call screen, and its Intent is taken from the service's shadow.
        service.onCallAdded(call);
        Intent started = shadowOf(service).getNextStartedActivity();
        CallActivity activity = Robolectric.buildActivity(CallActivity.class, started).setup().get();
        idle();
        return activity;
    }

    @Test
    public void moduleScreenOpensWithItsStartPage() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ColorCallConfig config = new ColorCallConfig(host, new FlagKeys("i", "t", "b"), null);
        ZalviTraActivity.start(host, config);
        Intent intent = shadowOf(host).getNextStartedActivity();
        // The config travels in the Intent as the same object.
        assertSame(config, intent.getSerializableExtra("color_call_configure"));

        ZalviTraActivity activity = Robolectric.buildActivity(ZalviTraActivity.class, intent).setup().get();
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // With a config the content root gets a white background. Without one, as below, it has
        // none.
        assertEquals(Color.WHITE, ((ColorDrawable) root.getBackground()).getColor());
        NavController nav = NavHelper.findNavController(activity, ViewIds.nav_host_fragment);
        assertEquals(R.id.callScreenFragment, nav.getCurrentDestination().getId());

        // Switching call-end on is stored where DialerUtils reads it back.
        activity.findViewById(R.id.sw_call_end).performClick();
        assertTrue(DialerUtils.isCallEndEnabled(activity));
        // The status reads as applied only once this app is the default dialer.
        shadowOf(activity.getSystemService(TelecomManager.class)).setDefaultDialerPackage(activity.getPackageName());
        activity.findViewById(R.id.btn_apply_call_screen).performClick();
        assertEquals(activity.getString(R.string.cc_call_screen_applied),
                ((TextView) activity.findViewById(R.id.tv_call_screen_status)).getText().toString());

        ZalviTraActivity plain = Robolectric.buildActivity(ZalviTraActivity.class).setup().get();
        assertNull(((ViewGroup) plain.findViewById(android.R.id.content)).getChildAt(0).getBackground());
        assertEquals(R.id.callScreenFragment,
                NavHelper.findNavController(plain, ViewIds.nav_host_fragment).getCurrentDestination().getId());
    }

    @Test
    public void defaultDialerRequest() {
        ZalviTraActivity activity = Robolectric.buildActivity(ZalviTraActivity.class).setup().get();
        // A one-element array serves as a counter that the lambdas can change.
        int[] runs = {0};
        activity.requestDefaultDialer(() -> runs[0]++);
        // No dialer role is available yet, so the request only shows an ERROR toast and the
        // callback does not run.
        assertEquals("ERROR", ShadowToast.getTextOfLatestToast());

        shadowOf(activity.getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_DIALER);
        activity.requestDefaultDialer(() -> runs[0]++);
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RoleManager.ROLE_DIALER, request.intent.getStringExtra("android.intent.extra.ROLE_NAME"));
        // An OK result from the role request runs the callback exactly once.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, null);
        assertEquals(1, runs[0]);

        activity.requestDefaultDialer(() -> runs[0]++);
        // A cancelled request leaves the counter alone. Once the looper idles, the screen
        // navigates to the dialer permission dialog.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(1, runs[0]);
        assertEquals(ViewIds.dialerPermissionDialog,
                NavHelper.findNavController(activity, ViewIds.nav_host_fragment).getCurrentDestination().getId());

        // When the app already is the default dialer, the callback runs at once and no request is
        // started.
        shadowOf(activity.getSystemService(TelecomManager.class)).setDefaultDialerPackage(activity.getPackageName());
        activity.requestDefaultDialer(() -> runs[0]++);
        assertEquals(2, runs[0]);
    }

    @Test
    public void callServiceReportsCallStates() {
        Call call = ringingCall("555");
        CallService service = Robolectric.setupService(CallService.class);
        service.onCallAdded(call);
        Intent started = shadowOf(service).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), started.getComponent().getClassName());
        // The service starts the screen from a non-activity context, which Android allows only
        // with FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        CallManager manager = CallManager.getInstance(service);
        assertTrue(manager.getCalls().contains(call));
        CallManager.CallUpdate[] latest = new CallManager.CallUpdate[1];
        // The subscriber gets the current update at once, which is why RINGING is seen before any
        // state change.
        manager.getCallUpdates().subscribe(u -> latest[0] = u);
        assertEquals(CallState.RINGING, latest[0].state);
        shadowOf(call).triggerStateChanged(Call.STATE_ACTIVE);
        // State changes arrive through posted work, so the looper must run before the ACTIVE
        // update is seen.
        idle();
        assertEquals(CallState.ACTIVE, latest[0].state);
        service.onCallRemoved(call);
        // Removal is reported without idling, and it also drops the call from the manager's list.
        assertEquals(CallState.DISCONNECTED, latest[0].state);
        assertFalse(manager.getCalls().contains(call));
    }

    @Test
    public void inCallScreenActsOnTheCall() {
        Call call = ringingCall("555");
        CallActivity activity = incomingCall(call);
        assertEquals("555", ((TextView) activity.findViewById(R.id.tv_caller_number)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ringing_layout).getVisibility());
        activity.findViewById(R.id.btn_decline).performClick();
        // Decline and answer each reach the adapter; answerCall is expected with a second argument
        // of 0.
        verify(adapter).rejectCall(any(), anyBoolean(), any());
        activity.findViewById(R.id.btn_answer).performClick();
        verify(adapter).answerCall(any(), eq(0));

        shadowOf(call).triggerStateChanged(Call.STATE_ACTIVE);
        idle();
        // Going active hides the ringing controls.
        assertEquals(View.GONE, activity.findViewById(R.id.ringing_layout).getVisibility());
        activity.findViewById(R.id.btn_mute).performClick();
        idle();
        // Mute both marks the button selected and mutes the service's audio state.
        assertTrue(activity.findViewById(R.id.btn_mute).isSelected());
        assertTrue(service.getCallAudioState().isMuted());
        activity.findViewById(R.id.btn_speaker).performClick();
        assertEquals(CallAudioState.ROUTE_SPEAKER, service.getCallAudioState().getRoute());
        activity.findViewById(R.id.btn_keypad).performClick();
        idle();
        RecyclerView keypad = activity.findViewById(R.id.rv_keypad);
        assertEquals(View.VISIBLE, keypad.getVisibility());
        // The keypad list is laid out by hand so its key views exist. Child 4 is the 5 key, which
        // sends DTMF '5' and shows 5 in the digits field.
        keypad.measure(0, 0);
        keypad.layout(0, 0, 1080, 1000);
        keypad.getChildAt(4).performClick();
        idle();
        verify(adapter).playDtmfTone(any(), eq('5'));
        assertEquals("5", ((TextView) activity.findViewById(R.id.tv_digits)).getText().toString());
        activity.findViewById(R.id.btn_keypad_secondary).performClick();
        idle();
        // End call disconnects through the adapter. On the disconnected state this screen
        // finishes, unlike the call-end test below, where the panel stays.
        activity.findViewById(R.id.btn_end_call).performClick();
        verify(adapter).disconnectCall(any());

        shadowOf(call).triggerStateChanged(Call.STATE_DISCONNECTED);
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void callEndScreenActions() {
        CallActivity noCall = Robolectric.buildActivity(CallActivity.class).create().get();
        // With no call attached, dialNumber starts nothing.
        noCall.dialNumber();
        assertNull(shadowOf(noCall).getNextStartedActivity());

        Intent shortcut = new Intent(Intent.ACTION_VIEW, Uri.parse("https://example.org"));
        // One shortcut contact is set up and call-end is enabled before the call, so a disconnect
        // shows the call-end panel instead of finishing.
        AppConfig.setup(Collections.singletonList(new ContactItem("Site", 0, shortcut)), false);
        DialerUtils.setCallEndEnabled(noCall, true);
        Call call = ringingCall("555");
        CallActivity activity = incomingCall(call);
        shadowOf(call).triggerStateChanged(Call.STATE_DISCONNECTED);
        idle();
        assertFalse(activity.isFinishing());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.panel_layout).getVisibility());

        activity.findViewById(R.id.btn_call).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        // The dial intent uses ACTION_CALL with the caller's number.
        assertEquals("tel:555", dial.getDataString());
        activity.findViewById(R.id.btn_message).performClick();
        ((EditText) activity.findViewById(R.id.et_call_end_message)).setText("Call you later");
        activity.findViewById(R.id.iv_send_call_end).performClick();
        Intent sms = shadowOf(activity).getNextStartedActivity();
        assertEquals("smsto:555", sms.getDataString());
        // The typed text goes into the sms_body extra of a smsto intent for the caller.
        assertEquals("Call you later", sms.getStringExtra("sms_body"));
        activity.findViewById(R.id.btn_assign_contact).performClick();
        assertEquals("555", shadowOf(activity).getNextStartedActivity().getStringExtra(ContactsContract.Intents.Insert.PHONE));

        // With the keyguard locked, tapping the contact starts the shortcut Intent itself with
        // FLAG_ACTIVITY_CLEAR_TASK added, and the screen finishes.
        shadowOf(activity.getSystemService(KeyguardManager.class)).setKeyguardLocked(true);
        RecyclerView contacts = activity.findViewById(R.id.rv_contacts);
        contacts.measure(0, 0);
        contacts.layout(0, 0, 1080, 200);
        contacts.getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertSame(shortcut, opened);
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(activity.isFinishing());
    }
}
