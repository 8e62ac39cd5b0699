/*
 * Hosts the navigation graph for the colour-call screens. It reads a ColorCallConfig from the
 * launching intent, which drives banners, interstitials and whether ads are active, and it asks to
 * become the default dialer before running actions that need that role. requestDefaultDialer runs
 * the action at once if the app already holds the role. Otherwise it launches the system request
 * and stores the action in pendingAction. roleLauncher runs and clears that action on RESULT_OK,
 * or opens the permission dialog. Ads are turned off while the system dialog is shown and turned
 * back on in onResume.
 */
package com.zalvitra;

import nav.NavHelper;

import callscreen.ColorCallConfig;
import dialer.ViewIds;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.telecom.TelecomManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;

import com.zalvitra.databinding.CcZalviTraActivityBinding;
import com.zalvitra.util.AdsInitializer;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

public class ZalviTraActivity extends AppCompatActivity {
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    ActivityResultLauncher<Intent> roleLauncher = registerForActivityResult(new StartActivityForResult(), result -> {
        if (result.getResultCode() == RESULT_OK) {
            if (this.pendingAction != null) {
                this.pendingAction.run();
                this.pendingAction = null;
            }
        } else {
            // Any result other than RESULT_OK, including the user backing out, opens the dialer
            // permission dialog.
            this.navController.navigate(ViewIds.dialerPermissionDialog);
        }
    });
    private LinearLayout topBanner, topContainer, bottomBanner, bottomContainer;
    private Runnable pendingAction;
    private NavController navController;
    public ColorCallConfig config;

    public static void start(Activity activity, ColorCallConfig config) {
        Intent intent = new Intent(activity, ZalviTraActivity.class);
        // The config travels as a Serializable extra and is read back with getSerializableExtra in
        // onCreate.
        intent.putExtra("color_call_configure", config);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AdsInitializer.INSTANCE.init(this);
        // This is null when the activity is started without the extra; every later use of config
        // checks for null.
        config = (ColorCallConfig) getIntent().getSerializableExtra("color_call_configure");

        CcZalviTraActivityBinding binding = CcZalviTraActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        topBanner = findViewById(ViewIds.topBanner);
        topContainer = findViewById(ViewIds.topContainer);
        bottomBanner = findViewById(ViewIds.bottomBanner);
        bottomContainer = findViewById(ViewIds.bottomContainer);

        if (config != null) {
            config.loadTopBanner(this, topBanner);
            config.loadBottomBanner(this, bottomBanner);
        }
        if (config != null) {
            // The white background applies only in light mode and only when a config is present.
            if (!AppConfig.isDarkMode) {
                binding.getRoot().setBackgroundColor(Color.WHITE);
            }
        }

        // Looked up after setContentView so the nav host fragment already exists.
        navController = NavHelper.findNavController(this, ViewIds.nav_host_fragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Turns ads back on after every resume, including the return from the default-dialer
        // dialog.
        setAdsActive(true);
    }

    public void requestDefaultDialer(Runnable action) {
        String packageName = getPackageName();
        // If the app is already the default dialer, the action runs immediately and no dialog is
        // shown.
        if (packageName.equals(((TelecomManager) getSystemService(Context.TELECOM_SERVICE)).getDefaultDialerPackage())) {
            action.run();
            return;
        }
        final Intent intent;
        // Before Android 10 the telecom change-dialer intent is used; from Android 10 on, the
        // dialer role is requested through RoleManager.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER);
        } else {
            RoleManager roleManager = (RoleManager) getSystemService(Context.ROLE_SERVICE);
            if (!roleManager.isRoleAvailable(RoleManager.ROLE_DIALER)) {
                // If the role is not available, the request stops here and the action is neither
                // run nor stored.
                Toast.makeText(this, "ERROR", Toast.LENGTH_SHORT).show();
                return;
            }
            intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER);
        }
        try {
            intent.putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, packageName);
            roleLauncher.launch(intent);
            // Ads are turned off only after the launch call returns without throwing.
            setAdsActive(false);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "ERROR", Toast.LENGTH_SHORT).show();
        }
        // The action is stored after launch; the result callback is delivered later on the main
        // thread, so it still sees this value.
        this.pendingAction = action;
    }

    public void runAfterAd(Runnable runnable) {
        // With a config, the runnable is handed to the interstitial flow; without one, it runs
        // directly unless it is null.
        if (config != null) {
            config.showInterstitial(runnable, false);
        } else if (runnable != null) {
            runnable.run();
        }
    }

    public void setAdsActive(boolean isActive) {
        if (config != null) {
            config.setActive(isActive);
        }
    }
}
