/*
 * Robolectric tests for two list screens whose row taps open another app through a URI, and for
 * how the near-places screen follows location across its lifecycle. tapRow() clicks a row using a
 * view built from the adapter. It returns the data of the activity that was started, or null when
 * the row started nothing. Location fixes are injected through Device, and then the main looper is
 * idled so the queued updates are delivered.
 */
package com.syvotec.app.routefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PlaceListsTest {

    private static String tapRow(Activity screen, int position) {
        ListView list = screen.findViewById(R.id.list);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        android.content.Intent opened = shadowOf(screen).getNextStartedActivity();
        // Returning null instead of failing lets the tests check that rows such as 0 and 12 start
        // nothing.
        return opened == null ? null : opened.getDataString();
    }

    @Test
    public void nearPlacesSearchesTheTappedCategoryAtTheTrackedFix() {
        Device.grantLocation();
        AllActivityhuu nearPlaces = Robolectric.setupActivity(AllActivityhuu.class);
        Device.location().simulateLocation(Device.fix(12.5, 77.6));
        // Delivers the queued fix before any row is tapped.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("geo:12.5,77.6?q=hotels", tapRow(nearPlaces, 1));
        // The category text goes into q unencoded, space included.
        assertEquals("geo:12.5,77.6?q=convenience stores", tapRow(nearPlaces, 34));
        assertNull(tapRow(nearPlaces, 0));
        assertNull(tapRow(nearPlaces, 12));

        nearPlaces.onBackPressed();
        // Back starts MainMenuActivityhuu and also finishes this screen.
        assertEquals(MainMenuActivityhuu.class.getName(), shadowOf(nearPlaces).getNextStartedActivity().getComponent().getClassName());
        assertTrue(nearPlaces.isFinishing());
    }

    @Test
    public void famousPlacesOpensStreetViewOfTheTappedPlace() {
        famousplacesshuu famous = Robolectric.setupActivity(famousplacesshuu.class);
        assertEquals("google.streetview:cbll=48.8584,2.2945", tapRow(famous, 1));
        assertEquals("google.streetview:cbll=47.013640,8.437160", tapRow(famous, 16));
        assertNull(tapRow(famous, 0));
        assertNull(tapRow(famous, 12));
    }

    @Test
    public void trackerUsesTheLastKnownFixUntilUpdatesArriveAndOnlyWhileResumed() {
        Device.location().setLastKnownLocation(LocationManager.NETWORK_PROVIDER, Device.fix(1.5, 2.5));
        ActivityController<AllActivityhuu> controller = Robolectric.buildActivity(AllActivityhuu.class).setup();
        // Before permission is granted, the stored last known fix is not used and the coordinates
        // read 0.0,0.0. After granting, the next tap shows 1.5,2.5 with no new update.
        assertEquals("geo:0.0,0.0?q=hotels", tapRow(controller.get(), 1));

        Device.grantLocation();
        assertEquals("geo:1.5,2.5?q=hotels", tapRow(controller.get(), 1));
        // After the pause and resume, the next simulated fix, 3.5,4.5, reaches the screen.
        controller.pause().resume();
        Device.location().simulateLocation(Device.fix(3.5, 4.5));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("geo:3.5,4.5?q=hotels", tapRow(controller.get(), 1));

        controller.pause();
        Device.location().simulateLocation(Device.fix(5.5, 6.5));
        shadowOf(Looper.getMainLooper()).idle();
        // The 5.5,6.5 fix sent while paused is not applied, so the last fix seen while resumed
        // stays.
        assertEquals("geo:3.5,4.5?q=hotels", tapRow(controller.get(), 1));
    }
}
