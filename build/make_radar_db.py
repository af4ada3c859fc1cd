#!/usr/bin/env python3
"""Writes src/main/assets/rs_database.zip: one SQLite file (entry "rs_database") with the
RadarPoiEntity table as Room 2.6.1 creates it for RadarDatabase version 1, the identity hash Room
checks, and a few radars (x = longitude, y = latitude, speed = limit in km/h; a NULL or negative
speed marks a point without a limit). Run it again after changing the entity: take the schema and
hash from the kapt-generated RadarDatabase_Impl (createAllTables)."""
import os, sqlite3, tempfile, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
IDENTITY_HASH = '546d4a10f5e1bde6eb41454b435237e1'
RADARS = [  # id, x, y, type, speed: a street in Berlin (Unter den Linden to Alexanderplatz)
    (1, 13.3777, 52.5163, 1, 50),
    (2, 13.3889, 52.5170, 1, 30),
    (3, 13.4050, 52.5200, 1, 60),
    (4, 13.4132, 52.5219, 2, 70),
    (5, 13.3950, 52.5180, 3, -1),
    (6, 13.3990, 52.5190, 3, None),
]


def main():
    with tempfile.TemporaryDirectory() as tmp:
        path = os.path.join(tmp, 'rs_database')
        db = sqlite3.connect(path)
        db.execute('CREATE TABLE IF NOT EXISTS `RadarPoiEntity` (`id` INTEGER NOT NULL, `x` REAL, `y` REAL, '
                   '`type` INTEGER NOT NULL, `speed` INTEGER, PRIMARY KEY(`id`))')
        db.execute('CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)')
        db.execute('INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, ?)', (IDENTITY_HASH,))
        db.executemany('INSERT INTO RadarPoiEntity VALUES (?, ?, ?, ?, ?)', RADARS)
        db.execute('PRAGMA user_version = 1')
        db.commit()
        db.close()
        out = os.path.join(BASE, 'src', 'main', 'assets', 'rs_database.zip')
        os.makedirs(os.path.dirname(out), exist_ok=True)
        with zipfile.ZipFile(out, 'w', zipfile.ZIP_DEFLATED) as z:
            z.write(path, 'rs_database')


if __name__ == '__main__':
    main()
