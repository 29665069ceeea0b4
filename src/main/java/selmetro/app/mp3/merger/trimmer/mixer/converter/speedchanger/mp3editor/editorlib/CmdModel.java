package selmetro.app.mp3.merger.trimmer.mixer.converter.speedchanger.mp3editor.editorlib;

import java.util.ArrayList;

/**
 * An FFmpeg argument list, without the program name: every value is its own token, in the order
 * the builder received them, with no quoting.
 */
public class CmdModel {
    private final ArrayList<String> commandList;

    private CmdModel(ArrayList<String> commandList) {
        this.commandList = commandList;
    }

    public ArrayList<String> getCommandList() {
        return commandList;
    }

    /**
     * Collects the tokens; an option and its value are two tokens, the output path is one.
     */
    public static class CmdModelBuilder {
        private final ArrayList<String> tokens = new ArrayList<>();

        public CmdModelBuilder addFlag(String flag) {
            tokens.add(flag);
            return this;
        }

        public CmdModelBuilder addOption(String option, String value) {
            tokens.add(option);
            tokens.add(value);
            return this;
        }

        public CmdModelBuilder setOutput(String path) {
            tokens.add(path);
            return this;
        }

        public CmdModel build() {
            return new CmdModel(new ArrayList<>(tokens));
        }
    }
}
