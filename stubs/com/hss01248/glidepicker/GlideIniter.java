// Stand-in for hss01248's photo picker (com.hss01248.glidepicker): the picker's image-loading setup,
// handed to PhotoUtil.init. Picking goes through the system picker here, which loads its own images.
package com.hss01248.glidepicker;

public class GlideIniter {
}
