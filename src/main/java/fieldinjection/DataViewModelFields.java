/*
 * Stores the data view model's remote repository, local repository and mapper, each into its own
 * field by a separate static setter. The setters need no order, and each overwrites its field.
 */
package fieldinjection;

import local.LocalRepository;
import mapping.DataMapper;
import remote.RemoteRepository;
import viewmodels.DataViewModel;

/**
 * Sets the members of {@link DataViewModel}.
 */
public abstract class DataViewModelFields {

    public static void setRemoteRepository(DataViewModel instance, RemoteRepository value) {
        instance.remoteRepository = value;
    }

    public static void setLocalRepository(DataViewModel instance, LocalRepository value) {
        instance.localRepository = value;
    }

    public static void setDataMapper(DataViewModel instance, DataMapper value) {
        instance.dataMapper = value;
    }
}
