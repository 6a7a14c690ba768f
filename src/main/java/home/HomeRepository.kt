package home

/** Home's shared session holder, handed to the view models home opens. */
class HomeRepository
