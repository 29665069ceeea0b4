package app.outline;

import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.Mp3EditorApplication;
import selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib.CmdModel;

/**
 * The app's shared command-building steps.
 */
public final class Outlines {
    /**
     * A new builder that already holds the first token.
     */
    public static CmdModel.CmdModelBuilder newCommand(String first) {
        return new CmdModel.CmdModelBuilder().addFlag(first);
    }

    /**
     * The option name: the text in prefix (usually "-") followed by the command word for key.
     */
    public static String appendKey(String key, StringBuilder prefix) {
        return prefix.append(Mp3EditorApplication.getTag(key)).toString();
    }

    /**
     * Adds option with the command word for valueKey as its value; returns a builder holding next.
     */
    public static StringBuilder addKeyOptionAndStart(String valueKey, CmdModel.CmdModelBuilder builder, String option, String next) {
        builder.addOption(option, Mp3EditorApplication.getTag(valueKey));
        return new StringBuilder(next);
    }

    /**
     * Adds option with first + second as its value; returns a builder holding next.
     */
    public static StringBuilder addOptionAndStart(String first, String second, CmdModel.CmdModelBuilder builder, String option, String next) {
        builder.addOption(option, first + second);
        return new StringBuilder(next);
    }
}
