/*
 * Abstract base for sample description entries: a container box created with a type name that also
 * carries a data reference index, which stays 1 until it is set.
 */
package media.mp4.sample;

import app.media.mp4.boxes.IsoBox;

/**
 * 媒体内容的描述
 */
public abstract class SampleEntry extends app.parser.boxes.ContainerBox implements IsoBox {
    /**
     * 用来和本sample关联起来的
     */
    protected int dataReferenceIndex = 1;

    protected SampleEntry(String type) {
        super(type);
    }

    public void setDataReferenceIndex(int dataReferenceIndex) {
        this.dataReferenceIndex = dataReferenceIndex;
    }

}
