#!/bin/bash
# Starts the workbench with both plug-ins: ./start.sh [perspective id] [--chip NAME]
# The perspective defaults to the VRC one; --chip names the board chip the host reports.
set -eu
cd "$(dirname "$0")"
HERE=$PWD
ECL=$HERE/runtime/target/eclipse
PERSPECTIVE=com.selnelor.vrc.perspectrives.Perspective
CHIP=Hi3751V600
while [ $# -gt 0 ]; do
  case "$1" in
    --chip) CHIP=$2; shift 2 ;;
    *) PERSPECTIVE=$1; shift ;;
  esac
done
if [ -z "${DISPLAY:-}" ]; then
  echo "No DISPLAY: start an X server first (e.g. xvfb-run -a ./start.sh)." >&2
  exit 1
fi
[ -f "$ECL/configuration/config.ini" ] || mvn -B -q -DskipTests package
# Equinox caches the installed bundles in configuration/: drop the cache so a rebuild is seen
find "$ECL/configuration" -mindepth 1 ! -name config.ini -exec rm -rf {} +
# The workspace is kept: the plug-ins keep their preferences there (HiPanel's board IP)
WS=$HERE/target/workspace
exec java -Djava.library.path="$ECL:/usr/lib/jni" \
  -Dhost.perspective="$PERSPECTIVE" -Dhost.chip="$CHIP" \
  -jar "$ECL/plugins/org.eclipse.equinox.launcher.jar" \
  -configuration "$ECL/configuration" -data "$WS" -consoleLog -clearPersistedState
