/*
 * Shows a non-cancelable poll dialog and reports the chosen answer to a listener. newInstance
 * stores the poll as JSON in the fragment arguments; onViewCreated binds the views, decodes it and
 * fills in the question, the type and one radio button per answer. The question id and each answer
 * id travel as string tags on the RadioGroup and its buttons, and onSubmitButton parses them back
 * into ints.
 */
package com.prinolix.live.ibs.app.widget;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.prinolix.live.ibs.app.R;
import com.prinolix.live.ibs.app.data.api.entity.sport.JawabanEntity;
import com.prinolix.live.ibs.app.data.api.response.sport.PollingResponse;

import java.util.List;

public class PollingDialog extends DialogFragment {

    /**
     * Inflated root: populateAnswerData takes its Context, and onSubmitButton searches it for the
     * checked button.
     */
    View view;
    @Bind(R.id.type_polling)
    TextView typePollingText;
    @Bind(R.id.pertanyaan_text)
    TextView pertanyaanText;
    @Bind(R.id.answer_container)
    RadioGroup answerContainer;


    public interface Listener {
        public void onSubmitPolling(int questionId, int answerId);
    }

    public static final String ARGS_OBJECT = "object";
    Listener listener;

    public static PollingDialog newInstance(PollingResponse.PollingInfo value) {
        Bundle args = new Bundle();
        args.putString(ARGS_OBJECT, new Gson().toJson(value));
        PollingDialog fragment = new PollingDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Back presses and outside touches do not close the dialog.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs before the dialog's content is set, which requestFeature requires.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        view = inflater.inflate(R.layout.dialog_polling_button, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        String data = getArguments().getString(ARGS_OBJECT);
        PollingResponse.PollingInfo info = new Gson().fromJson(data, PollingResponse.PollingInfo.class);
        pertanyaanText.setText(info.pertanyaan.pertanyaan);
        typePollingText.setText(info.pertanyaan.type);
        // The question id is kept as a string tag: id 12 becomes "12" and is parsed back to 12 on
        // submit.
        answerContainer.setTag(String.valueOf(info.pertanyaan.id));
        answerContainer.clearCheck();
        populateAnswerData(info.jawaban);
    }

    /**
     * Adds one RadioButton per answer, tagged with its id as a string. An empty list adds none, so
     * nothing can be checked and submit sends nothing; jawaban must not be null.
     */
    private void populateAnswerData(List<JawabanEntity> jawaban) {
        for (JawabanEntity item : jawaban) {
            RadioButton radioButton = new RadioButton(view.getContext());
            radioButton.setText(item.answer);
            radioButton.setTag(String.valueOf(item.id));
            answerContainer.addView(radioButton);
        }
    }

    @OnClick(R.id.submit_button)
    public void onSubmitButton() {
        if (listener != null) {
            // RadioGroup gives each added child without an id a generated one, and that id comes
            // back here. NO_ID means nothing is checked, and then nothing is sent.
            int id = answerContainer.getCheckedRadioButtonId();
            if (id != View.NO_ID) {
                RadioButton answerRadio = view.findViewById(id);
                listener.onSubmitPolling(
                        Integer.parseInt(answerContainer.getTag().toString()),
                        Integer.parseInt(answerRadio.getTag().toString()));

            }
        }
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
