package com.sj56.why.data_service.models.request.reward;

public class RewardWithDrawBody {
}
