#!/usr/bin/env bash
# The app's start here: brings up the stand-in backend (stubs/server) on this machine's port 8084, then starts the
# app under Robolectric as the launcher does (Application + launcher activity), with the server setting "localhost";
# writes a PNG of the screen to target/start/ and prints the texts on it.
set -euo pipefail
cd "$(dirname "$0")"
mvn -B -q -f stubs/server/pom.xml package
java -jar stubs/server/target/ccontrole-stub-server.jar 8084 stubs/server/seed.json &
SERVER=$!
trap 'kill $SERVER' EXIT
mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false "$@"
