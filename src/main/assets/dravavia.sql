CREATE TABLE tours (_id INTEGER PRIMARY KEY, name TEXT NOT NULL, distance INTEGER, duration INTEGER, info TEXT, image TEXT);
CREATE TABLE points (_id INTEGER PRIMARY KEY, name TEXT NOT NULL UNIQUE, info TEXT, links TEXT, image TEXT, latitude REAL, longitude REAL);
CREATE TABLE tour_points (tour_id INTEGER NOT NULL REFERENCES tours(_id), point_id INTEGER NOT NULL REFERENCES points(_id));
CREATE TABLE blurbs (_id INTEGER PRIMARY KEY, name TEXT NOT NULL UNIQUE, info TEXT, image TEXT);

INSERT INTO tours VALUES
(1, 'Murals', 2, 60, 'A walk past the painted walls of the neighbourhood, from the park to Division Street.', 'murals'),
(2, 'Sites', 2, 75, 'A walk past the houses, flags and buildings where the neighbourhood meets.', 'sites'),
(3, 'Combined', 3, 120, 'Every mural and every site in one longer walk.', 'combined');

INSERT INTO points VALUES
(1, 'El Rescate', 'A mural of a rescue at sea, painted on a wall that faces Humboldt Park.', 'Humboldt Park', 'el_rescate', 41.9031, -87.7048),
(2, 'Celebrating Life', 'Dancers and musicians painted by neighbourhood artists along Paseo Boricua.', 'Paseo Boricua', 'celebrating_life', 41.9026, -87.6995),
(3, 'La Crucifixion', 'A large mural in dark reds and browns, on the side of a corner shop.', NULL, 'la_crucifixion', 41.9019, -87.6982),
(4, 'La Casita', 'Visit La Casita, a small wooden house in the style of the island, where neighbours gather with music on Three Kings Day.', 'Three Kings Day', 'la_casita', 41.9015, -87.7021),
(5, 'Gateway Flag', 'One of two steel flags that mark the ends of Paseo Boricua, the stretch of Division Street east of Humboldt Park.', 'Paseo Boricua:Humboldt Park', 'gateway_flag', 41.9027, -87.6966),
(6, 'Boat House', 'The boat house stands on the lagoon, with benches along the water.', NULL, 'boat_house', 41.9009, -87.7035);

INSERT INTO tour_points VALUES (1, 1), (1, 2), (1, 3), (2, 4), (2, 5), (2, 6);
INSERT INTO tour_points SELECT 3, point_id FROM tour_points WHERE tour_id IN (1, 2);

INSERT INTO blurbs VALUES
(1, 'Humboldt Park', 'A large park on the west side of Chicago, with a lagoon, a boat house and a field house. See https://www.chicagoparkdistrict.com for its hours.', 'humboldt_park'),
(2, 'Paseo Boricua', 'The stretch of Division Street between the two steel flags, lined with shops, bakeries and murals.', 'paseo_boricua_flag'),
(3, 'Three Kings Day', 'A winter feast on the sixth of January, with a parade, music and gifts for children.', 'three_kings_day');
