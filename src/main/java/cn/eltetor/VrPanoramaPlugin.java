/*
 * Plugin that renders a panorama mesh, with its collaborators taken from a PluginBuilder. init
 * prepares vrLibrary and creates the texture source. onSurfaceChanged pushes pending interactor
 * changes and the config into every mode. render then draws the mesh for one mode. destroy nulls
 * the controller, so init and render must not run after it.
 */
package cn.eltetor;

import android.content.Context;

import java.util.List;

public class VrPanoramaPlugin extends AbsPlugin {
    public TextureSource controller;
    public com.asha.vrlib.c vrLibrary;
    public ModeManager manager;
    public Interactor interactor;
    public com.asha.vrlib.e config;

    public VrPanoramaPlugin(PluginBuilder builder) {
        controller = builder.getTextureSource();
        vrLibrary = new com.asha.vrlib.c(builder.getType());
        manager = builder.getManager();
        interactor = builder.getInteractor();
        config = builder.getConfig();
    }

    @Override
    public boolean isRemovable() {
        return false;
    }

    @Override
    public void onSurfaceChanged(int width, int height) {
        List<com.asha.vrlib.a_2> modes = manager.getModes();
        if (modes != null) {
            for (com.asha.vrlib.a_2 mode : modes) {
                // Changes are cleared only after the loop, so every mode receives the same pending
                // changes.
                if (interactor.hasChanges()) {
                    mode.b(interactor);
                }
                mode.a(config);
            }
            interactor.clearChanges();
        }


    }

    @Override
    public void destroy() {
        controller = null;
    }

    @Override
    public Transform getTransform() {
        return manager.getModelTransform();
    }

    @Override
    public void init(Context context) {
        vrLibrary.a(context);
        controller.create();
    }

    @Override
    public void render(int index, int width, int height, com.asha.vrlib.a_2 mode) {
        MeshObject program = manager.getMesh();
        // Without a mesh, nothing is drawn for this frame.
        if (program == null) {
            return;
        }
        mode.u(width, height);
        vrLibrary.l();
        GlUtils.checkError("MDPanoramaPlugin mProgram use");
        // Runs after the library call and the GL error check, and binds the texture before
        // vertices are uploaded and drawn.
        controller.bind(vrLibrary);
        program.uploadVertices(vrLibrary, index);
        program.uploadTextureCoordinates(vrLibrary, index);
        mode.c();
        mode.v(vrLibrary, getTransform());
        program.draw();
    }
}
