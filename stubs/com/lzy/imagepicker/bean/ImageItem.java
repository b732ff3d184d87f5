// Stand-in for lzy ImagePicker's com.lzy.imagepicker.bean.ImageItem (com.lzy.widget:imagepicker, not served by any registry).
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * One picked image: the file the camera wrote or the album returned.
 */
public class ImageItem implements Serializable {

    public String path;
}
