package com.draralio.sdk.player;
