// Stand-in for RongCloud RTC's cn.rongcloud.rtc.api.RCRTCConfig: engine settings (hardware codec switches, only kept).
package cn.rongcloud.rtc.api;

public class RCRTCConfig {

    private final boolean hardwareDecoder;
    private final boolean hardwareEncoder;

    private RCRTCConfig(boolean hardwareDecoder, boolean hardwareEncoder) {
        this.hardwareDecoder = hardwareDecoder;
        this.hardwareEncoder = hardwareEncoder;
    }

    public static class Builder {
        private boolean hardwareDecoder;
        private boolean hardwareEncoder;

        public static Builder create() {
            return new Builder();
        }

        public Builder enableHardwareDecoder(boolean enable) {
            hardwareDecoder = enable;
            return this;
        }

        public Builder enableHardwareEncoder(boolean enable) {
            hardwareEncoder = enable;
            return this;
        }

        /**
         * Only stores the two switches. In RongCloud's SDK, these switches make the engine use
         * hardware video codecs.
         */
        public RCRTCConfig build() {
            return new RCRTCConfig(hardwareDecoder, hardwareEncoder);
        }
    }
}
