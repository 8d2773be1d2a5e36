// Stands for an entry point of Hilt's that the generated activity-retained component implements.
// Here only the marker ServiceComponent names.
package Wb

interface a_2
