// Stand-in for ML Kit's FaceDetectorOptions (ML Kit is not served by any registry): the builder
// (a_2) switches on the optional passes of a detector (b, c, d) and a() builds the options.
package d8;

public final class d_2 {
    public final boolean landmarks;
    public final boolean contours;
    public final boolean classification;

    private d_2(a_2 builder) {
        this.landmarks = builder.landmarks;
        this.contours = builder.contours;
        this.classification = builder.classification;
    }

    public static final class a_2 {
        private boolean landmarks;
        private boolean contours;
        private boolean classification;

        public a_2 b() {
            landmarks = true;
            return this;
        }

        public a_2 c() {
            contours = true;
            return this;
        }

        public a_2 d() {
            classification = true;
            return this;
        }

        public d_2 a() {
            return new d_2(this);
        }
    }
}
