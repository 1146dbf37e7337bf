/*
 * Runs under Robolectric against the app's own resources and manifest, with each test reading them
 * through one application context. The tests check four things: generated resource IDs resolve by
 * name, the video playback layout inflates with every view it needs, the C2D_MESSAGE permission
 * uses signature protection, and the launcher activity's title is the app name.
 */
package com.ixnefen.cuber;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PermissionInfo;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyIdMatchesItsResource() throws Exception
    {
        for (Class<?> type : R.class.getClasses())
        {
            for (Field field : type.getFields())
            {
                // getIdentifier returns 0 for an unknown name, so a generated field with no
                // matching resource fails here, with the field name as the failure message.
                assertEquals(field.getName(), field.getInt(null), context.getResources()
                        .getIdentifier(field.getName(), type.getSimpleName(), context.getPackageName()));
            }
        }
    }

    @Test
    public void videoPlayLayoutHoldsItsViews()
    {
        View root = View.inflate(context, R.layout.unityads_view_video_play, null);
        for (int id : new int[] {R.id.unityAdsVideoView, R.id.unityAdsVideoSkipText, R.id.unityAdsVideoBufferingText,
                R.id.unityAdsVideoCountDown, R.id.unityAdsVideoTimeLeftPrefix, R.id.unityAdsVideoTimeLeftText,
                R.id.unityAdsVideoTimeLeftSuffix, R.id.unityAdsAudioToggleView})
        {
            assertNotNull(root.findViewById(id));
        }
    }

    @Test
    public void c2dMessageIsSignatureOnly() throws Exception
    {
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE,
                context.getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).protectionLevel);
    }

    @Test
    public void launcherOpensAppName() throws Exception
    {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The activity class is resolved from the launch intent's component, and setup() drives it
        // through creation and resume so its title is set before it is read.
        Activity activity = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
    }
}
