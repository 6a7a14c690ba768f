/*
 * Room database contract that hands out two DAOs, one for prompted locations and one for
 * locations.
 */
package com.gardato.pro.data.features.locations.sources.room

import androidx.room.RoomDatabase
import database.LocationDao
import database.PromptedLocationDao

abstract class LocationsDataBase : RoomDatabase() {
    abstract fun getPromptedLocationDao(): PromptedLocationDao
    abstract fun getLocationDao(): LocationDao
}
