#!/usr/bin/env bash
# Starts the program: the backend stand-in as a process on this machine, then the app's launcher
# activity under Robolectric (the Android host here), printing what the first screen shows.
set -euo pipefail
cd "$(dirname "$0")"
PORT=${PORT:-8080}
mvn -B -q test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
java -cp "target/classes:$(cat target/classpath.txt)" backend.StubServer "$PORT" &
trap 'kill $!' EXIT
until (exec 3<>/dev/tcp/127.0.0.1/"$PORT") 2>/dev/null; do sleep 0.2; done
mvn -B -q surefire:test -Dtest=StartApp -Dvisitor.base_url="http://localhost:$PORT/" \
  -Dvisitor.base_urlV2="http://localhost:$PORT/v2/"
