package cn.eltetor

interface ReadOnlyMarker : MappedMarker
