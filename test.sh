#!/bin/sh
# Builds the app and runs every test under Robolectric, from a clean clone: ./test.sh [extra mvn args]
set -e
cd "$(dirname "$0")"
sh build/setup.sh
exec mvn -B test "$@"
