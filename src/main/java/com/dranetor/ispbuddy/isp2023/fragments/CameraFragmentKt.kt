package com.dranetor.ispbuddy.isp2023.fragments
