/*
 * Registers three Koin singletons, AppDatabase, NearByUserDao (imported as RoomHelper) and
 * NearByUserRepository, each built by an index-0 definition object.
 */
package app.di2

import com.welsatia.data.room.AppDatabase
import com.welsatia.data.room.NearByUserRepository
import org.koin.core.module.Module
import dao.NearByUserDao as RoomHelper
import org.koin.core.definition.Definition

/**
 * Registers the database singletons in the given module.
 */
class DataModuleDefinition : (Module) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(module: Module) {
        // These unchecked casts verify only the function shape at run time, so a wrong result type
        // shows up only when the singleton is used.
        module.single<AppDatabase>(definition = AppDefinitions(0) as Definition<AppDatabase>)
        module.single<RoomHelper>(definition = DatabaseDefinitions(0) as Definition<RoomHelper>)
        module.single<NearByUserRepository>(definition = ServiceDefinitions(0) as Definition<NearByUserRepository>)
    }
}
