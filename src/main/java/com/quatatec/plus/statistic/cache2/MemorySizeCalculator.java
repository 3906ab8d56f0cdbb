/*
 * Declares the sizing contract, five integer type codes from 0 to 4, and one shared instance of
 * each calculator. Each of the five implementations returns its own code from getType.
 */
package com.quatatec.plus.statistic.cache2;

import android.content.Context;

public interface MemorySizeCalculator {
    int TYPE_STANDARD = 0;
    int TYPE_STANDARD_PLUS = 1;
    int TYPE_LARGE = 2;
    int TYPE_SMALL = 3;
    int TYPE_MINIMAL = 4;

  MemorySizeCalculator STANDARD = new StandardSizeCalculator() ;
  MemorySizeCalculator STANDARD_PLUS = new StandardPlusSizeCalculator() ;
  MemorySizeCalculator LARGE = new LargeSizeCalculator() ;
  MemorySizeCalculator SMALL = new SmallSizeCalculator() ;
  MemorySizeCalculator MINIMAL = new MinimalSizeCalculator() ;

  int getType();
  int getCacheSize(Context context);

}
