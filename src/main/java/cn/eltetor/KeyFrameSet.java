/*
 * Keeps KeyFrame objects in insertion order and renders them as one text block, each frame's
 * toString joined between "keyFrames:{" and "},"; an empty set renders as an empty string.
 */
package cn.eltetor;

import java.util.ArrayList;

public class KeyFrameSet {
    public ArrayList<KeyFrame> keyFrames = new ArrayList<KeyFrame>();

    public void addKeyFrame(KeyFrame keyFrame) {
        keyFrames.add(keyFrame);
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        if(!keyFrames.isEmpty()) {
            result.append("keyFrames:{\n");
            for(KeyFrame keyFrame : keyFrames) {
                result.append(keyFrame.toString());
            }
            result.append("},\n");
        }
        return result.toString();
    }
}
