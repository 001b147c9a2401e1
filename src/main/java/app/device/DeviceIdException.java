package app.device;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceIdException extends Exception {

    public DeviceIdException(String payload) {
        super(buildMessage(payload));
    }

    // The payload is checked before the device id is read
    private static String buildMessage(String payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        final AppInstanceIds appInstanceIds = new AppInstanceIds();
        return "device_id: " + appInstanceIds.getLabel() + ", payload: " + payload;
    }
}
