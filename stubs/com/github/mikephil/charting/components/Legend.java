// Stand-in for MPAndroidChart (com.github.mikephil.charting.components.Legend): the colour key of the data sets,
// drawn in the chart's lower left corner while enabled.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
