package app.layout

/** Stands for ConstraintLayout-compose's constrainAs scope, androidx.constraintlayout.compose.ConstrainScope. */
typealias ConstraintScope = androidx.constraintlayout.compose.ConstrainScope
