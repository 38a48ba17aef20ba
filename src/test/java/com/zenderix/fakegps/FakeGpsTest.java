/*
 * Robolectric tests that drive FakeGps through its full start-up and then act on its screen:
 * searches, button clicks, touches, permission grants and a lifecycle restart. Each test checks
 * what ends up on the map object, the rate dialog, the preferences or the ad request. start() must
 * run first in each test: it builds and resumes the activity, asks the map fragment for its map
 * and idles the main looper so the posted handover has run. Every call to start() rewrites the
 * controller, activity, view and map fields, so after a second start() they refer to the new
 * activity.
 */
package com.zenderix.fakegps;

import static android.Manifest.permission.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.ads.f;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.c;
import com.google.android.gms.maps.model.LatLng;
import com.zenderix.fakegps.ads.AdTestDevices;
import com.zenderix.fakegps.map.MapFragment;
import com.zenderix.fakegps.permission.PermissionUtils;
import com.zenderix.fakegps.prefs.Prefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FakeGpsTest {
    /**
     * The ad test-device ids AdTestDevices is expected to add, in this order.
     */
    private static final List<String> TEST_DEVICES = Arrays.asList("9E068CE61AAA0E184FA29EA8DC8328A1",
            "DE05DD3487E0F59E543D5F558345374E", "725DAFE1E1A03D21F8C2E63CC968ECA7");
    /**
     * Paris in degrees and whole minutes, 48°52′ and 2°20′ (about 48.8667 and 2.3333), which is
     * the precision of the zone table read by the Geocoder shadow.
     */
    private static final double PARIS_LAT = 48 + 52 / 60.0, PARIS_LNG = 2 + 20 / 60.0;
    private final Application application = RuntimeEnvironment.getApplication();
    private ActivityController<FakeGps> controller;
    private FakeGps activity;
    private View view;
    private c map;

    private void start() {
        // setup() runs create, start, postCreate, resume and visible, so the permission request
        // and the rate dialog from onCreate have already happened.
        controller = Robolectric.buildActivity(FakeGps.class).setup();
        activity = controller.get();
        // The map screen is a platform fragment, so it is found through the platform fragment
        // manager.
        Fragment fragment = activity.getFragmentManager().findFragmentById(R.id.map);
        view = fragment.getView();
        ((SupportMapFragment) fragment.getChildFragmentManager().findFragmentById(R.id.map_google)).a(m -> map = m);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The tests assert right after this without idling the looper, so a search must take effect
     * within performClick.
     */
    private void search(String name) {
        ((EditText) view.findViewById(R.id.edittext_search)).setText(name);
        view.findViewById(R.id.btn_search).performClick();
    }

    /**
     * The tolerance of 1e-9 allows only for floating-point rounding.
     */
    private static void assertAt(double latitude, double longitude, LatLng latLng) {
        assertEquals(latitude, latLng.a, 1e-9);
        assertEquals(longitude, latLng.b, 1e-9);
    }

    @Test
    public void startOpensMapScreenAsksPermissionsMakesAdRequestAndShowsRateDialog() {
        start();
        assertTrue(activity.getFragmentManager().findFragmentById(R.id.map) instanceof MapFragment);
        assertArrayEquals(new String[] {ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // Compares against the list that the ad request fills as ids are added.
        assertEquals(TEST_DEVICES, activity.adRequest.testDevices);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void cameraMoveSetsLabelAndCentreOfMapView() {
        start();
        search("Paris");

        // Longitude comes before latitude, each printed as Double.toString of the value, so the
        // camera target must equal the geocoded point exactly.
        assertEquals("Long: " + PARIS_LNG + "\nLat: " + PARIS_LAT,
                ((TextView) view.findViewById(R.id.textview_location)).getText().toString());
        // Checked only to within one degree, while the label above must match exactly.
        assertEquals(PARIS_LAT, FakeGps.latitude, 1);
        assertEquals(PARIS_LNG, FakeGps.longitude, 1);
    }

    @Test
    public void searchAddsMarkerAtFirstAddressAndMovesCamera() {
        start();
        search("Paris");
        // A second search adds a marker rather than replacing the first.
        search("sao paulo");

        assertEquals(2, map.markers.size());
        // Markers keep search order; the camera ends on the latest result, 23°32′ S and 46°37′ W.
        assertAt(PARIS_LAT, PARIS_LNG, map.markers.get(0).position);
        assertEquals("Fake location", map.markers.get(1).title);
        assertAt(-(23 + 32 / 60.0), -(46 + 37 / 60.0), map.a().a);
    }

    @Test
    public void searchWithEmptyOrUnknownNameChangesNothing() {
        start();
        // Empty text, and a name the zone table lacks, both give no address.
        search("");
        search("Atlantis");

        assertTrue(map.markers.isEmpty());
        // The camera is still at its initial target of 0,0.
        assertAt(0, 0, map.a().a);
    }

    @Test
    public void hybridButtonTogglesMapType() {
        start();
        activity.findViewById(R.id.btn_open_map_hybrid).performClick();
        // GoogleMap's type constants are 4 for hybrid and 1 for normal, so a second click switches
        // back.
        assertEquals(4, map.mapType);
        activity.findViewById(R.id.btn_open_map_hybrid).performClick();
        assertEquals(1, map.mapType);
    }

    @Test
    public void touchDownOnMapScreenHidesKeyboard() {
        start();
        View search = view.findViewById(R.id.edittext_search);
        // Gives the activity a focused view and brings up the keyboard, so the touch has something
        // to hide.
        shadowOf(activity).setCurrentFocus(search);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(search, 0);

        // A lone ACTION_DOWN at 0,0 is enough; no ACTION_UP follows.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        assertFalse(shadowOf(imm).isSoftInputVisible());
    }

    @Test
    public void myLocationOnlyWithPermissionAndAtEachConnect() {
        Location location = new Location(LocationManager.FUSED_PROVIDER);
        location.setLatitude(10);
        location.setLongitude(20);
        // The fused fix is set before start(), because the map reads the last known location when
        // the client connects.
        shadowOf((LocationManager) application.getSystemService(Context.LOCATION_SERVICE))
                .setLastKnownLocation(LocationManager.FUSED_PROVIDER, location);
        start();
        // With no location permission, my-location stays off and the camera does not move.
        assertFalse(map.myLocationEnabled);
        assertAt(0, 0, map.a().a);

        // The coarse permission alone is enough; start() then builds a fresh activity.
        shadowOf(application).grantPermissions(ACCESS_COARSE_LOCATION);
        start();
        assertTrue(map.myLocationEnabled);
        assertAt(10, 20, map.a().a);
        // The move to the last fix uses zoom 3.
        assertEquals(3, map.a().b, 0);

        location.setLatitude(30);
        // Stopping and starting the same activity must read the fix again: the camera follows the
        // new latitude of 30 while the longitude stays at 20.
        controller.stop().start();
        assertAt(30, 20, map.a().a);
    }

    @Test
    public void rateDialogIsReusedLaterHidesItRateOpensStoreListingAndHidesIt() {
        start();
        Dialog dialog = ShadowDialog.getLatestDialog();

        dialog.findViewById(R.id.button_dialog_later).performClick();
        assertFalse(dialog.isShowing());
        activity.rateDialog.show();
        // show() must reuse the same Dialog rather than build a new one.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.button_dialog_rate).performClick();
        // The store link is built from the package name the activity runs under.
        assertEquals("market://details?id=com.zenderix.fakegps", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void preferencesGetDefaultsOnlyWhereAbsent() throws Exception {
        // SFLAT is written before start() to check that an existing value is kept.
        SharedPreferences preferences = application.getSharedPreferences("FGS", Context.MODE_PRIVATE);
        preferences.edit().putString("SFLAT", "12.5").commit();
        // Forget the Prefs cached by an earlier test.
        java.lang.reflect.Field cached = Prefs.class.getDeclaredField("preferences");
        cached.setAccessible(true);
        // Passing null as the target works because the field is static.
        cached.set(null, null);

        start();
        assertEquals("12.5", preferences.getString("SFLAT", null));
        // Absent keys get their defaults, "0.0" for SFLONG and false for SFR; the true passed to
        // getBoolean would come back only if SFR had never been written.
        assertEquals("0.0", preferences.getString("SFLONG", null));
        assertFalse(preferences.getBoolean("SFR", true));
    }

    @Test
    public void permissionsHeldAreToldApartAndNotAskedAgain() {
        // Both permissions are granted before start(), so the activity should not ask.
        shadowOf(application).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION);

        assertTrue(PermissionUtils.hasPermission(application, ACCESS_FINE_LOCATION));
        assertFalse(PermissionUtils.isPermissionGranted(application, CAMERA));
        // Called with the Application rather than an Activity; the test only needs this call to
        // return without throwing.
        PermissionUtils.requestPermissions(application, 1, CAMERA);
        start();
        // Null means the new activity made no request at all.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void addTestDevicesPutsTheThreeIdsOnTheRequest() {
        // Works on a bare request, without any activity.
        f adRequest = new f();
        AdTestDevices.addTestDevices(adRequest);
        assertEquals(TEST_DEVICES, adRequest.testDevices);
    }
}
