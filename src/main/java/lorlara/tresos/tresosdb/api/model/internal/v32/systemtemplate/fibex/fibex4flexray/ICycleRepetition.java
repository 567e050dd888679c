package lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray;

import lorlara.tresos.tresosdb.api.log.TresosDBException;
import lorlara.tresos.tresosdb.api.model.IEntity;

/**
 *
 * This meta-class represents the ability to specify an arbitrary communication
 * cycle repetition ("cycle pattern").
 *
 */
public interface ICycleRepetition extends IEntity,lorlara.tresos.tresosdb.api.model.internal.v32.systemtemplate.fibex.fibex4flexray.ICommunicationCycle {
  /**
   *
   * Gets the "BASE-CYCLE" sub-element
   * <p>
   *
   * also known as cycle offset This element represents the value of the "Cycle Count"
   * of the first cycle relative to which the envelope-times have been derived;
   * i.e. it is the cycle number in which the basic envelope transmission starts.
   *
   * Note that the valid range of the BASE-CYCLE value depends on the CYCLE-REPETITION
   * value: if BASE-CYCLE is >= CYCLE-REPETITION, then the entire cycle pattern
   * is skipped until the cycle-number is equal to or greater than CYCLE-REPETITION.
   *
   * This scheme allows to express arbitrary super-cycles like: - deliver a value
   * every 6th cycle with the frame being on channel A - deliver a value every 3rd
   * cycle with the frame being on channel B
   *
   * @return invalid value : {@link Long#MIN_VALUE}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  long getBaseCycle();

  /**
   * Example with BASE-CYCLE below the repetition: CYCLE-REPETITION-4 and BASE-CYCLE 1 select
   * cycles 1, 5, 9, 13 and so on. An unset base reads Long.MIN_VALUE, so check this first.
   */
  boolean isBaseCycleValid();

  /**
   *
   * Sets the "BASE-CYCLE" sub-element
   * <p>
   *
   * also known as cycle offset This element represents the value of the "Cycle Count"
   * of the first cycle relative to which the envelope-times have been derived;
   * i.e. it is the cycle number in which the basic envelope transmission starts.
   *
   * Note that the valid range of the BASE-CYCLE value depends on the CYCLE-REPETITION
   * value: if BASE-CYCLE is >= CYCLE-REPETITION, then the entire cycle pattern
   * is skipped until the cycle-number is equal to or greater than CYCLE-REPETITION.
   *
   * This scheme allows to express arbitrary super-cycles like: - deliver a value
   * every 6th cycle with the frame being on channel A - deliver a value every 3rd
   * cycle with the frame being on channel B
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setBaseCycle(long baseCycle) throws TresosDBException;

  /**
   *
   * Sets the "BASE-CYCLE" sub-element to its invalid value (<code>Long.MIN_VALUE</code>).
   * <p>
   *
   * @see {@link ICycleRepetition#setBaseCycle(long)}
   *
   * <b>ATP type:</b> {@link simpleType}<br>
   *
   */
  void setBaseCycleInvalid() throws TresosDBException;

  /**
   * BASE-CYCLE and CYCLE-REPETITION have separate setters, so the range of the base can only be
   * judged once both are valid; check them together after changing either one.
   */
  boolean isBaseCycleOptional();

  /**
   *
   * Gets the "CYCLE-REPETITION" sub-element
   * <p>
   *
   * This element represents the value of the "Cycle Count" after which the cycle
   * pattern repeats. I.e., if the repetition is set to n, the cycle pattern has
   * a period of n cycles with counter initial values 0..(n-1).
   *
   * Please note that the actual number of cycle pattern repetitions throughout
   * the lifetime of a frame is not restricted.
   *
   * <b>ATP type:</b> {@link enumigationType}<br>
   *
   */
  CycleRepetitionType getCycleRepetition();

  /**
   * The period is carried by the enum constant, for example CYCLEREPETITION8 for eight cycles. The
   * getter's javadoc names no invalid value, so rely on this check instead.
   */
  boolean isCycleRepetitionValid();

  /**
   *
   * Sets the "CYCLE-REPETITION" sub-element
   * <p>
   *
   * This element represents the value of the "Cycle Count" after which the cycle
   * pattern repeats. I.e., if the repetition is set to n, the cycle pattern has
   * a period of n cycles with counter initial values 0..(n-1).
   *
   * Please note that the actual number of cycle pattern repetitions throughout
   * the lifetime of a frame is not restricted.
   *
   * <b>ATP type:</b> {@link enumigationType}<br>
   *
   */
  void setCycleRepetition(CycleRepetitionType cycleRepetition) throws TresosDBException;

  /**
   *
   * Sets the "CYCLE-REPETITION" sub-element to its invalid value.
   * <p>
   *
   * @see {@link ICycleRepetition#setCycleRepetition(CycleRepetitionType)}
   *
   * <b>ATP type:</b> {@link enumigationType}<br>
   *
   */
  void setCycleRepetitionInvalid() throws TresosDBException;

  boolean isCycleRepetitionOptional();

}
