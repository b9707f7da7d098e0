package com.example.shared
