package com.rennolin.logixsdk.sctekotlin.scte35
