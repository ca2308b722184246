/*
 * Checks the text-entry screens (the new-route form, the street-view search, the voice search and
 * the my-location screen) by filling fields, clicking, and reading the intent each screen starts.
 * Place names resolve through the NamedGeocoder shadow installed by Config, whose byName and
 * around tables each test fills first. Screens with an ad slot are expected to show its
 * load-failure text.
 */
package com.syvotec.app.routefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = NamedGeocoder.class)
public class FormsTest {

    /**
     * Returns the next started intent, which is null when the screen started nothing, as happens
     * for empty or unknown input.
     */
    private static Intent submit(Activity screen, int field, String text, int button) {
        ((EditText) screen.findViewById(field)).setText(text);
        screen.findViewById(button).performClick();
        return shadowOf(screen).getNextStartedActivity();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Builds the result a speech recogniser returns: a string list holding one phrase under the
     * platform's results extra.
     */
    private static Intent speech(String said) {
        return new Intent().putStringArrayListExtra("android.speech.extra.RESULTS", new ArrayList<>(Arrays.asList(said)));
    }

    @Test
    public void newRouteNavigatesToTheDestination() {
        NewRoute newRoute = Robolectric.setupActivity(NewRoute.class);
        // An empty destination starts nothing and only shows a toast.
        assertNull(submit(newRoute, R.id.desttxt, "", R.id.btndest));
        assertEquals("Plz Enter Destination", ShadowToast.getTextOfLatestToast());
        assertEquals("google.navigation:q=Central Station", submit(newRoute, R.id.desttxt, "Central Station", R.id.btndest).getDataString());
    }

    @Test
    public void streetViewSearchOpensTheGeocodedPlace() {
        NamedGeocoder.byName.put("Eiffel Tower", Arrays.asList(NamedGeocoder.address("Eiffel Tower", "Avenue Anatole", "Paris", "France", 48.8584, 2.2945)));
        NewStreetviewdialog search = Robolectric.setupActivity(NewStreetviewdialog.class);
        assertEquals("google.streetview:cbll=48.8584,2.2945", submit(search, R.id.street_txt, "Eiffel Tower", R.id.streetview).getDataString());
        assertNull(submit(search, R.id.street_txt, "", R.id.streetview));
        assertEquals("Plz Enter Location", ShadowToast.getTextOfLatestToast());
        // A name with no geocoder entry starts nothing.
        assertNull(submit(search, R.id.street_txt, "Atlantis", R.id.streetview));
        assertEquals("Location not found", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void voiceNavigatesToTheSpokenPlaceOnceConfirmed() {
        VoiceActivityhuu voice = Robolectric.setupActivity(VoiceActivityhuu.class);
        // Runs the queued main-thread tasks so the ad failure text is set before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Error while loading Native Ad", text(voice, R.id.txtFreeApp));

        voice.findViewById(R.id.btnSpeak).performClick();
        Intent ask = shadowOf(voice).getNextStartedActivity();
        assertEquals("android.speech.action.RECOGNIZE_SPEECH", ask.getAction());
        shadowOf(voice).receiveResult(ask, Activity.RESULT_OK, speech("Eiffel Tower"));
        assertEquals("Eiffel Tower", text(voice, R.id.txtSpeechInput));

        // Recognising a place starts a second recognition to confirm it. A spoken no starts
        // nothing, while YES in capitals still navigates, so the answer is compared without regard
        // to case.
        Intent confirm = shadowOf(voice).getNextStartedActivity();
        shadowOf(voice).receiveResult(confirm, Activity.RESULT_OK, speech("no"));
        assertNull(shadowOf(voice).getNextStartedActivity());
        shadowOf(voice).receiveResult(confirm, Activity.RESULT_OK, speech("YES"));
        assertEquals("google.navigation:q=Eiffel Tower", shadowOf(voice).getNextStartedActivity().getDataString());
    }

    @Test
    public void voiceWithoutARecogniserSaysSo() {
        VoiceActivityhuu voice = Robolectric.setupActivity(VoiceActivityhuu.class);
        // Makes the application check that some activity can handle each intent, so the recogniser
        // intent fails and the screen reports the device as unsupported.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        voice.findViewById(R.id.btnSpeak).performClick();
        assertEquals("Device not supported", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myLocationShowsTheFixWithItsStreetAndSharesIt() {
        Device.grantLocation();
        // The reverse-geocoding entry whose street and city the screen joins with a space, giving
        // MG Road Bengaluru.
        NamedGeocoder.around.add(NamedGeocoder.address("MG Road, Bengaluru", "MG Road", "Bengaluru", "India", 12.5, 77.6));
        ActivityController<LocationActivityhuu> controller = Robolectric.buildActivity(LocationActivityhuu.class).setup();
        LocationActivityhuu myLocation = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Error while loading Native Ad", text(myLocation, R.id.txtFreeApp));

        Device.location().simulateLocation(Device.fix(12.5, 77.6));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12.5", text(myLocation, R.id.Lati));
        assertEquals("77.6", text(myLocation, R.id.Longi));
        assertEquals("MG Road Bengaluru", text(myLocation, R.id.stret));

        myLocation.findViewById(R.id.shareIt).performClick();
        Intent chooser = shadowOf(myLocation).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text ends with the fix as a start-address pair.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("saddr=12.5,77.6"));

        // After the screen is destroyed, a newer fix with a later elapsed time must not change the
        // shown latitude, so the screen has to stop its updates on the way down.
        controller.pause().stop().destroy();
        Location later = Device.fix(13.5, 78.6);
        later.setElapsedRealtimeNanos(3_000_000_000L);
        Device.location().simulateLocation(later);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("12.5", text(myLocation, R.id.Lati));
    }
}
