package com.calberel.provider.reminder.validator;

/**
 * Enum representing the different validation modes available for data validation.
 */
enum BaseValidator$ValidationMode {
    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinal() results.
     */
    LOOSE,
    STRICT,
    MIGRATION
}
