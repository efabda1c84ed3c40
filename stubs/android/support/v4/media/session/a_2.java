// Stand-in for the library helper that gives the DataType message of a record type.
package android.support.v4.media.session;

import androidx.health.platform.client.proto.z_2;

import app.healthconnect.HealthConnectConverters;
import app.healthconnect.RecordTypeNames;

import kotlin.reflect.KClass;

public class a_2 {
    public static z_2 M(KClass recordType) {
        return HealthConnectConverters.toDataTypeProto((String) RecordTypeNames.namesByClass.get(recordType));
    }
}
