package app.ui;

import android.content.DialogInterface;
import android.os.Build;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.app.b_2;

import com.alvavik.fire.photo.effects.editor.R;

public class PermissionRequester extends e.g_2 {
	public b_2 dialog;
	
	public void requestPermissionWithRationale(final String permission, String rationaleText, final int requestCode) {
		final int compatState = s.b_2.b;
		// Below API 23 permissions are granted at install, so the rationale check is skipped
		// there.
		final boolean requestRationale = Build.VERSION.SDK_INT >= 23 && shouldShowRequestPermissionRationale(permission);
		if (requestRationale) {
			// Explain the permission first; the request is sent when the user confirms.
			String title = getString(R.string.permission_title_rationale);
			DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialogInterface, int which) {
					// The request is sent only on the positive button; Cancel sends nothing.
					s.b_2.c(PermissionRequester.this, new String[]{permission}, requestCode);
				}
			};
			String positiveButton = getString(R.string.label_ok);
			String negativeButton = getString(R.string.label_cancel);
			b_2.a_2 builder = new b_2.a_2(this);
			final AlertController.b_2 p2 = builder.a;
			p2.d = title;
			p2.f = rationaleText;
			p2.g = positiveButton;
			p2.h = listener;
			p2.i = negativeButton;
			// A null negative listener lets the button just close the dialog.
			p2.j = null;
			
			final b_2 dialogAlert = builder.a();
			dialogAlert.show();
			// Kept so onStop can dismiss it and the dialog does not outlive a stopped activity.
			dialog = dialogAlert;
			return;
		}
		s.b_2.c(this, new String[]{permission}, requestCode);
	}
	
	@Override
	public void onStop() {
		super.onStop();
		// Only a dialog still showing is dismissed.
		if (dialog != null && dialog.isShowing()) dialog.dismiss();
	}
}
