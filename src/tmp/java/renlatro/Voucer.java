package renlatro;

/** TEMPORARY while the issues are worked on in parallel: see src/tmp/README. Removed at merge. */
class Voucer {
}
