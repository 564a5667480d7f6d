package me.mtel.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import me.mtel.android.domain.dto.CustomerServiceInfo;
import me.mtel.android.ui.MainActivity;
import me.mtel.android.ui.brareTra.HboActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import prefs.PreferencesHolder;

/** Digital services (the "brareTra" tab and its service screens) against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DigitalServicesTest {
    private static final String ANA = "ana.markovic@example.com";

    @Before
    public void session() {
        TestServer.get();
        TestServer.logIn(ANA);
    }

    /** J-DIG0: the digital services tab lists the picked customer's services and opens one with its id. */
    @Test
    public void pickedCustomerShowsItsServicesAndOpensOne() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        BottomNavigationView nav = main.findViewById(R.id.main_bottom_navigation);
        nav.setSelectedItemId(R.id.navigation_digital_services);
        Spinner spinner = main.findViewById(R.id.digital_services_customer_spinner);
        TestServer.await(() -> spinner.getAdapter() != null);
        int tv = position(spinner.getAdapter(), "2000789");
        spinner.setSelection(tv);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        View hbo = main.findViewById(R.id.digital_services_hbo);
        assertEquals(View.VISIBLE, hbo.getVisibility());
        assertEquals("2000789", PreferencesHolder.sharedPreferences.getString("selectedCustomerId", null));
        hbo.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(HboActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2000789", next.getStringExtra("customerId"));
    }

    private static int position(SpinnerAdapter adapter, String customerId) {
        for (int i = 0; i < adapter.getCount(); i++) {
            if (customerId.equals(((CustomerServiceInfo) adapter.getItem(i)).customerId)) return i;
        }
        throw new AssertionError("no customer " + customerId);
    }
}
