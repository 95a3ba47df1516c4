#!/bin/sh
# Stand-in receipt printer (see README): sets up a CUPS queue "ARAPRINTER" as the default
# printer (and "NAMA_PRINTER_1", the name test.Main asks for); each job it gets is written
# to /var/spool/renlatro-printer/job-<n>.
# Run once as root: sh stubs/cups-queue.sh
set -e
if ! command -v cupsd >/dev/null; then
    apt-get install -y cups cups-client cups-bsd
fi
mkdir -p /var/spool/renlatro-printer
chmod 777 /var/spool/renlatro-printer
cat > /usr/lib/cups/backend/arafile <<'EOB'
#!/bin/sh
# CUPS backend: arguments job user title copies options [file]; the job is on stdin or in $6.
if [ $# -eq 0 ]; then echo 'file arafile "Unknown" "renlatro stand-in printer"'; exit 0; fi
out=/var/spool/renlatro-printer/job-$1
if [ -n "$6" ]; then cat "$6" > "$out"; else cat > "$out"; fi
exit 0
EOB
chmod 755 /usr/lib/cups/backend/arafile
pgrep -x cupsd >/dev/null || cupsd
for i in 1 2 3 4 5 6 7 8 9 10 11 12 13 14 15; do
    lpstat -r >/dev/null 2>&1 && break
    sleep 1
done
lpadmin -p ARAPRINTER -E -v arafile:/ -m raw
lpadmin -d ARAPRINTER
# test.Main prints to a printer of this name
lpadmin -p NAMA_PRINTER_1 -E -v arafile:/ -m raw
lpstat -d
