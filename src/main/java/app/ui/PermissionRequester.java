/*
 * Base activity that asks for one runtime permission per call. If the system says a rationale
 * should be shown, an alert dialog explains it first, and the request goes out only when OK is
 * pressed. Cancel sends nothing. Otherwise the request is sent at once. The dialog is kept in a
 * field so onStop can close it. Any result arrives through the activity's permission-result
 * callback under the given request code.
 */
package app.ui;

import android.content.DialogInterface;
import android.os.Build;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.alvavik.fire.photo.effects.editor.R;

public class PermissionRequester extends AppCompatActivity {
	public AlertDialog dialog;
	
	public void requestPermissionWithRationale(final String permission, String rationaleText, final int requestCode) {
		// shouldShowRequestPermissionRationale exists only from API 23. The short-circuit keeps it
		// from being called on older versions, which always go straight to the request.
		final boolean requestRationale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && shouldShowRequestPermissionRationale(permission);
		if (requestRationale) {
			// Explain the permission first; the request is sent when the user confirms.
			String title = getString(R.string.permission_title_rationale);
			DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int which) {
					ActivityCompat.requestPermissions(PermissionRequester.this, new String[]{permission}, requestCode);
				}
			};
			String positiveButton = getString(R.string.label_ok);
			String negativeButton = getString(R.string.label_cancel);
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle(title);
			builder.setMessage(rationaleText);
			builder.setPositiveButton(positiveButton, listener);
			builder.setNegativeButton(negativeButton, null);
			
			final AlertDialog dialogAlert = builder.create();
			dialogAlert.show();
			// Only the most recent rationale dialog is kept; a second call replaces the reference.
			dialog = dialogAlert;
			return;
		}
		ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// Closes a rationale dialog still showing when the activity stops. The null check covers
		// activities that never showed one.
		if (dialog != null && dialog.isShowing()) dialog.dismiss();
	}
}
