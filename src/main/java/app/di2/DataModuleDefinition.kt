package app.di2

import com.welsatia.data.room.AppDatabase
import com.welsatia.data.room.NearByUserRepository
import org.koin.core.module.Module
import storage.RoomHelper

/**
 * Registers the database singletons in the given module.
 */
class DataModuleDefinition : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Each is a single: created on first request, then shared. Index 0 selects the definition
        // inside each function.
        module.single<AppDatabase>(definition = DatabaseDefinitionFunction(0))
        module.single<RoomHelper>(definition = RoomHelperDefinitionFunction(0))
        module.single<NearByUserRepository>(definition = RepositoryDefinitionFunction(0))
    }
}
