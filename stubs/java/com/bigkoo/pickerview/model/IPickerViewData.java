// Stand-in for the com.bigkoo.pickerview library (not served by any registry): an option item
// that names itself; other items are shown by their toString().
package com.bigkoo.pickerview.model;

public interface IPickerViewData {

    String getPickerViewText();
}
