/*
 * Declares the contract for a user's onboarding profile as getter and setter pairs for personal
 * details and for each answer, typed with the enums of this package. It also offers six
 * RealmMappedCollection getters for Equipment, WorkoutPreference, Focus, Motivation, MuscleGroup
 * and Goal, along with a completion flag, a unit system and reset.
 */
package app.onboarding4;

import app.units.UnitSystem;
import data.local.RealmMappedCollection;

public interface OnboardingProfile {
  // Profile details
  String getName();
  void setNickname(String nickname);

  Long getCreatedAt();
  void setCreatedAt(Long value);

  Gender getGender();
  void setGender(Gender gender);

  /**
   * Boxed return types such as Float and Long allow null, while getAge returns a primitive int and
   * so cannot.
   */
  Float getWeight();
  void setWeight(Float weight);

  String getCountry();
  void setCountry(String value);

  String getCity();
  void setCity(String city);

  String getEmail();
  void setEmail(String email);

  String getCountryCode();
  void setCountryCode(String value);

  // Onboarding answers
  ActivityLevel getActivityLevel();
  void setActivityLevel(ActivityLevel value);

  DietPlan getDietPlan();
  void setDietPlan(DietPlan plan);

  EventDateOption getEventDateOption();
  void setEventDateOption(EventDateOption value);

  FitnessLevel getLevel();
  void setFitnessLevel(FitnessLevel level);

  WeeklyFrequency getTimesPerWeek();
  void setTimesPerWeek(WeeklyFrequency timesPerWeek);

  Float getHeight();
  void setHeight(Float height);

  int getAge();
  void setAge(int value);

  Float getTargetWeight();
  void setTargetWeight(Float value);

  SpecialEvent getSpecialEvent();
  void setSpecialEvent(SpecialEvent event);

  WorkoutTime getDuration();
  void setWorkoutTime(WorkoutTime time);


  boolean isCompleted();
  void markCompleted();

  boolean wantsToLoseWeight();

  /**
   * The enum each getter holds comes from its return type, not from its method name: getHeightUnit
   * holds Equipment, and getSpeedUnit holds Goal.
   */
  RealmMappedCollection<Equipment, Integer> getHeightUnit();
  RealmMappedCollection<WorkoutPreference, Integer> getDistanceUnit();
  RealmMappedCollection<Focus, Integer> getWeightUnit();
  RealmMappedCollection<Motivation, Integer> getTemperatureUnit();
  RealmMappedCollection<MuscleGroup, Integer> getEnergyUnit();
  RealmMappedCollection<Goal, Integer> getSpeedUnit();

  UnitSystem getMeasurementSystem();
  void setMeasurementSystem(UnitSystem measurementSystem);


  void reset();
}
