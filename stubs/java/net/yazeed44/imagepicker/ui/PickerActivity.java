/*
 * Stand-in for the image picker's net.yazeed44.imagepicker.ui.PickerActivity (the yazeed44 image
 * picker is not served by any registry here). A plain screen, views built in code, listing the
 * image files (jpg, jpeg, png) in the device's pictures folder, newest first. A tap hands the
 * file to the Picker's listener and finishes; back calls the listener's onCancel.
 */
package net.yazeed44.imagepicker.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import net.yazeed44.imagepicker.model.ImageEntry;
import net.yazeed44.imagepicker.util.Picker;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class PickerActivity extends Activity {
    public static final String EXTRA_THEME = "net.yazeed44.imagepicker.extra_theme";
    public static final String EXTRA_PICK_MODE = "net.yazeed44.imagepicker.extra_pick_mode";

    private final List<File> imageFiles = new ArrayList<File>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int theme = getIntent().getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);

        // Lists only the image files in the public pictures folder and its sub-folders, read from
        // the file system; the real picker lists the device's images from MediaStore, grouped into
        // albums.
        File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        collectImages(picturesDir, imageFiles);
        Collections.sort(imageFiles, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                int byDate = Long.compare(b.lastModified(), a.lastModified());
                return byDate != 0 ? byDate : a.getPath().compareTo(b.getPath());
            }
        });

        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(this);
        title.setPadding(padding, padding, padding, padding);
        title.setText(imageFiles.isEmpty() ? "No pictures in " + picturesDir : "Pick an image");
        root.addView(title);

        List<String> names = new ArrayList<String>();
        for (File file : imageFiles) {
            names.add(picturesDir.toURI().relativize(file.toURI()).getPath());
        }
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onImageClick(imageFiles.get(position));
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        setContentView(root);
    }

    private void onImageClick(File file) {
        Picker.PickListener listener = Picker.takePendingListener();
        if (listener != null) {
            String path = file.getAbsolutePath();
            ArrayList<ImageEntry> images = new ArrayList<ImageEntry>();
            images.add(new ImageEntry(path.hashCode() & Integer.MAX_VALUE, path));
            listener.onPickedSuccessfully(images);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        Picker.PickListener listener = Picker.takePendingListener();
        if (listener != null) {
            listener.onCancel();
        }
        super.onBackPressed();
    }

    /**
     * The image files in the folder and its sub-folders.
     */
    private static void collectImages(File dir, List<File> into) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            String name = file.getName().toLowerCase(Locale.ROOT);
            if (file.isDirectory()) {
                collectImages(file, into);
            } else if (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")) {
                into.add(file);
            }
        }
    }
}
