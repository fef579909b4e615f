#!/bin/sh
# Starts the app under Robolectric and prints what its window shows: ./start.sh [Activity] [id ...] [back]
#   Activity: a class name of the manifest (default: the launcher activity, MainActivity)
#   id ...  : view id names to tap in order; "back" presses back
#   SQL=rows.sql ./start.sh ...  loads an SQL file of rows into the app's database first
set -e
cd "$(dirname "$0")"
sh build/setup.sh
activity=${1:-}
[ $# -gt 0 ] && shift
taps=$(echo "$*" | tr ' ' ',')
exec mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dstart.activity="$activity" -Dstart.taps="$taps" -Dstart.sql="${SQL:+$(realpath "$SQL")}"
