/*
 * Checks the map screens (current location, traffic, route map and route planner) through the maps
 * fragment and the place search. Each test grants or denies fine location on the shared shadow and
 * opens a screen. It then feeds a fix through the location-manager shadow and reads the camera,
 * markers, map type and panels. NamedGeocoder, installed through Config, answers place searches
 * from the byName and around tables that the tests fill first.
 */
package com.syvotec.app.routefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import unnamed.GoogleMap;
import unnamed.Marker;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = NamedGeocoder.class)
public class MapScreensTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getMapAsync delivers the map through a callback, so the map is captured into a one-element
     * array and the looper is run before reading it; the result stays null if the callback has not
     * run.
     */
    private static GoogleMap mapOf(AppCompatActivity screen) {
        final GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) screen.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
        idle();
        return map[0];
    }

    /**
     * Grants the permission before setup so the screen can register for updates at once, then
     * sends one fix at 12.5, 77.6 and runs the looper so the screen reacts.
     */
    private static <T extends AppCompatActivity> T openWithFix(Class<T> screen) {
        Device.grantLocation();
        T activity = Robolectric.setupActivity(screen);
        idle();
        Device.location().simulateLocation(Device.fix(12.5, 77.6));
        idle();
        return activity;
    }

    /**
     * Uses exact comparisons with zero tolerance; every map screen here is expected to tilt the
     * camera to 70 degrees.
     */
    private static void assertCamera(GoogleMap map, double latitude, double longitude, float zoom, float bearing) {
        CameraPosition camera = map.getCameraPosition();
        assertEquals(latitude, camera.target.latitude, 0);
        assertEquals(longitude, camera.target.longitude, 0);
        assertEquals(zoom, camera.zoom, 0);
        assertEquals(bearing, camera.bearing, 0);
        assertEquals(70f, camera.tilt, 0);
    }

    private static void search(AppCompatActivity screen, String place) {
        ((AutoCompleteTextView) screen.findViewById(R.id.autocomplete)).setText(place);
        screen.findViewById(R.id.button1).performClick();
    }

    private static void knowEiffelTower() {
        NamedGeocoder.byName.put("Eiffel Tower", Arrays.asList(NamedGeocoder.address("Eiffel Tower", "Avenue Anatole", "Paris", "France", 48.8584, 2.2945)));
        // An address with no street and no country, used to check that a marker gets a null
        // snippet.
        NamedGeocoder.byName.put("Nowhere Land", Arrays.asList(NamedGeocoder.address("Nowhere Land", null, "Nowhere", null, 1, 2)));
    }

    @Test
    public void currentLocationMapCentresOnTheFirstFixAndMarksSearches() {
        knowEiffelTower();
        Currentlocationshuu screen = openWithFix(Currentlocationshuu.class);
        GoogleMap map = mapOf(screen);
        // The first fix centres the camera at zoom 10 and bearing 150 and places one titled
        // marker.
        assertCamera(map, 12.5, 77.6, 10f, 150f);
        assertEquals("Current Location", map.getMarkers().get(0).getTitle());
        // A second fix adds no further marker.
        Device.location().simulateLocation(Device.fix(13.5, 78.6));
        idle();
        assertEquals(1, map.getMarkers().size());

        search(screen, "Eiffel Tower");
        // Searching the same place twice still leaves two markers, so each search replaces the
        // previous search marker instead of adding one.
        search(screen, "Eiffel Tower");
        // Search results centre closer in, at zoom 18 and bearing 110.
        assertCamera(map, 48.8584, 2.2945, 18f, 110f);
        Marker found = map.getMarkers().get(1);
        assertEquals(2, map.getMarkers().size());
        // The marker takes its title from the city and its snippet from the country.
        assertEquals("Paris", found.getTitle());
        assertEquals("France", found.getSnippet());
        search(screen, "Nowhere Land");
        assertNull(map.getMarkers().get(1).getSnippet());

        // An empty search only shows a toast and leaves the markers unchanged.
        search(screen, "");
        assertEquals("Enter Location Here ", ShadowToast.getTextOfLatestToast());
        assertEquals(2, map.getMarkers().size());
    }

    @Test
    public void trafficMapShowsTrafficCentresOnTheFixAndMarksSearches() {
        knowEiffelTower();
        TrafficActivitysj screen = openWithFix(TrafficActivitysj.class);
        GoogleMap map = mapOf(screen);
        assertTrue(map.isTrafficEnabled());
        assertCamera(map, 12.5, 77.6, 10f, 150f);

        search(screen, "Eiffel Tower");
        assertCamera(map, 48.8584, 2.2945, 18f, 110f);
        // The traffic screen places no current-location marker, so the search marker is first, and
        // a new search replaces it.
        assertEquals("Paris", map.getMarkers().get(0).getTitle());
        assertEquals("France", map.getMarkers().get(0).getSnippet());
        search(screen, "Nowhere Land");
        assertEquals(1, map.getMarkers().size());
        assertNull(map.getMarkers().get(0).getSnippet());

        search(screen, "");
        assertEquals("Enter Location Here ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void locationGrantedAfterTheMapIsReadyCentresTheMap() {
        for (Class<? extends AppCompatActivity> screenClass : Arrays.asList(Currentlocationshuu.class, TrafficActivitysj.class)) {
            // The permission is denied at setup, so each screen requests it with code 99; the
            // grant and its result are then delivered by hand, as the platform would deliver them.
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
            AppCompatActivity screen = Robolectric.setupActivity(screenClass);
            GoogleMap map = mapOf(screen);
            assertEquals(99, shadowOf(screen).getLastRequestedPermission().requestCode);
            Device.grantLocation();
            screen.onRequestPermissionsResult(99, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
            idle();
            // Only a fix that arrives after the grant can centre the map, which shows that the
            // screen starts its updates from the permission result.
            Device.location().simulateLocation(Device.fix(12.5, 77.6));
            idle();
            assertEquals(12.5, map.getCameraPosition().target.latitude, 0);
        }
    }

    @Test
    public void closedMapScreensHearNoMoreFixes() {
        Device.grantLocation();
        // The permission is granted, yet after destroy a fix must leave the camera at its starting
        // latitude of 0, so each screen has to unregister on the way down.
        for (Class<? extends AppCompatActivity> screenClass : Arrays.asList(RouteActivitysj.class, RouteActivityhuu.class)) {
            ActivityController<? extends AppCompatActivity> controller = Robolectric.buildActivity(screenClass).setup();
            GoogleMap map = mapOf(controller.get());
            controller.pause().stop().destroy();
            Device.location().simulateLocation(Device.fix(12.5, 77.6));
            idle();
            assertEquals(screenClass.getSimpleName(), 0, map.getCameraPosition().target.latitude, 0);
        }
    }

    @Test
    public void routeMapMarksTheFixSwitchesMapTypesAndPanels() {
        // This screen is created but never started, so its map is not ready, and tapping a
        // map-type icon must show no toast.
        RouteActivitysj beforeTheMap = Robolectric.buildActivity(RouteActivitysj.class).create().get();
        beforeTheMap.findViewById(R.id.imageView1).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        RouteActivitysj screen = openWithFix(RouteActivitysj.class);
        GoogleMap map = mapOf(screen);
        assertEquals("Current Location", map.getMarkers().get(0).getTitle());
        // The route map centres at zoom 18 and bearing 110 and turns traffic on.
        assertCamera(map, 12.5, 77.6, 18f, 110f);
        assertTrue(map.isTrafficEnabled());

        // Pairs each icon with the map type it should set; hybrid is 4 and terrain is 3, so the
        // icons do not run in type order.
        int[][] types = {{R.id.imageView1, 1}, {R.id.imageView2, 2}, {R.id.imageView3, 4}, {R.id.imageView4, 3}};
        String[] toasts = {"Normal View", "Satellite View", "Hybrid View", "Terrain View"};
        for (int i = 0; i < types.length; i++) {
            screen.findViewById(types[i][0]).performClick();
            assertEquals(types[i][1], map.getMapType());
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }

        // The fifth icon toggles the normal panel between gone and visible.
        screen.findViewById(R.id.imageView5).performClick();
        assertEquals(View.GONE, screen.findViewById(R.id.normal).getVisibility());
        screen.findViewById(R.id.imageView5).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.normal).getVisibility());
        // The two arrows swap which of the two panels is shown, using invisible rather than gone.
        screen.findViewById(R.id.arrow1).performClick();
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.last).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.last1).getVisibility());
        screen.findViewById(R.id.arrow2).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.last).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.last1).getVisibility());

        screen.findViewById(R.id.pin1).performClick();
        assertEquals(RouteActivityhuu.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void routePlannerNeedsADestinationSwapsFieldsAndSuggestsPlaces() throws Exception {
        NamedGeocoder.around.add(NamedGeocoder.address("MG Road, Bengaluru", "MG Road", "Bengaluru", "India", 12.5, 77.6));
        NamedGeocoder.byName.put("Eiffel", Arrays.asList(
                NamedGeocoder.address("Eiffel Tower, Paris", null, "Paris", "France", 48.8584, 2.2945),
                NamedGeocoder.address("Eiffel Bridge, Porto", null, "Porto", "Portugal", 41.14, -8.61)));
        // The planner is only created, so a click before start must show no toast; the remaining
        // lifecycle steps run afterwards.
        ActivityController<RouteActivityhuu> controller = Robolectric.buildActivity(RouteActivityhuu.class).create();
        RouteActivityhuu planner = controller.get();
        planner.findViewById(R.id.btnFindPath).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        controller.start().postCreate(null).resume().visible();
        idle();
        EditText origin = planner.findViewById(R.id.etOrigin);
        AutoCompleteTextView destination = planner.findViewById(R.id.etDestination);

        // Without a destination the planner shows a toast and starts nothing, and it has already
        // filled the origin with My Location.
        planner.findViewById(R.id.btnFindPath).performClick();
        assertEquals("Please enter destination address!", ShadowToast.getTextOfLatestToast());
        assertEquals("My Location", origin.getText().toString());
        assertNull(shadowOf(planner).getNextStartedActivity());

        destination.setText("Eiffel");
        ListAdapter suggestions = destination.getAdapter();
        // Suggestions are fetched off the main thread, so the loop waits up to about ten seconds,
        // in 50 ms steps, until the adapter has items.
        for (int i = 0; i < 200 && suggestions.getCount() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        // Both geocoder entries for Eiffel appear, in the table's order.
        assertEquals(2, suggestions.getCount());
        assertEquals("Eiffel Tower, Paris", suggestions.getItem(0).toString());

        destination.setText("Eiffel Tower, Paris");
        planner.findViewById(R.id.btnFindPath).performClick();
        Intent route = shadowOf(planner).getNextStartedActivity();
        // The route intent names its target package explicitly.
        assertEquals("google.gpslocation:q=Eiffel Tower, Paris", route.getDataString());
        assertEquals("com.google.android.apps.routevoicehumapp", route.getPackage());

        // Swap exchanges the texts of origin and destination and keeps the screen open.
        planner.findViewById(R.id.swipe).performClick();
        assertEquals("Eiffel Tower, Paris", origin.getText().toString());
        assertEquals("My Location", destination.getText().toString());
        assertFalse(planner.isFinishing());
    }
}
