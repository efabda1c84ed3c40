// Stand-in for the Health Connect Record interface.
package d1;

import e1.c_2;

public interface q1 {
    c_2 e();
}
