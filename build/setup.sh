#!/bin/sh
# Installs what the build needs from Debian when it is missing: aapt (v1) and the framework-res.apk it links against.
set -e
if [ -x /usr/bin/aapt ] && [ -f /usr/share/android-framework-res/framework-res.apk ]; then exit 0; fi
SUDO=; [ "$(id -u)" -eq 0 ] || SUDO=sudo
$SUDO apt-get update
$SUDO env DEBIAN_FRONTEND=noninteractive apt-get install -y --no-install-recommends aapt android-framework-res
