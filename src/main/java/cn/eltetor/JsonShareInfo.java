/*
 * Mutable holder for one share payload (title, description, link, image address and a numeric
 * document type) with paired getters and setters and a toString for debugging.
 */
package cn.eltetor;

public class JsonShareInfo {
    public String title;
    public String desc;
    public String link;
    public String imgUrl;
    /**
     * The fields are public, so they can be written without the setters; an unset docType reads as
     * 0.
     */
    public int docType;

    public int getDocType() {
        return docType;
    }

    public void setDocType(int docType) {
        this.docType = docType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Unset string fields print as null; docType is printed first even though it is declared last.
     */
    @Override
    public String toString() {
        return "JsonShareInfo{" +
                "docType=" + docType +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", link='" + link + '\'' +
                ", imgUrl='" + imgUrl + '\'' +
                '}';
    }
}
