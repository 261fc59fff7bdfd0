/*
 * Connects a seek bar to the effect editor activity. While the user drags, only the displayed
 * slider value is refreshed through updateSliderValue. On release, the progress is stored in the
 * activity field chosen by adjustIndex: 0 is opacity, 1 to 7 are exposure through vignette. The
 * value is then shown again and the filters are re-applied.
 */
package app.ui;

import com.alvavik.fire.photo.effects.editor.FirePhotoEffectActivity;

public class EffectSeekBarListener implements android.widget.SeekBar.OnSeekBarChangeListener {
	public final FirePhotoEffectActivity activity;
	
	public EffectSeekBarListener(FirePhotoEffectActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
		// The fromUser check means progress set from code, such as restoring a saved level, does
		// not update the displayed value here.
		if (fromUser) FirePhotoEffectActivity.updateSliderValue(activity, progress);
	}
	
	@Override
	public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
	}
	
	@Override
	public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
		// Stores the final value in the slot of the adjustment currently being edited.
		if (activity.adjustIndex == 1) activity.exposureLevel = seekBar.getProgress();
		else if (activity.adjustIndex == 2) activity.contrastLevel = seekBar.getProgress();
		else if (activity.adjustIndex == 3) activity.sharpenLevel = seekBar.getProgress();
		else if (activity.adjustIndex == 4) activity.highlightLevel = seekBar.getProgress();
		else if (activity.adjustIndex == 5) activity.shadowLevel = seekBar.getProgress();
		else if (activity.adjustIndex == 6) activity.temperatureLevel = seekBar.getProgress();
		else if (activity.adjustIndex == 7) activity.vignetteLevel = seekBar.getProgress();
		else if (activity.adjustIndex == 0) activity.opacityLevel = seekBar.getProgress();
		// This and the next line run for every adjustIndex. An index outside 0 to 7 stores
		// nothing, but the value is still shown and the filters still re-run.
		FirePhotoEffectActivity.updateSliderValue(activity, seekBar.getProgress());
		// Filters are applied once per drag, on release, rather than on every progress step.
		activity.applyFilters();
	}
}
