package app.graph;

import app.task.Outcome;

/**
 * A job on its own thread that can be cancelled and reports either an error or an outcome.
 */
public interface BackgroundTask {

  /**
   * Get the thread of this background task.
   * 
   * @return the thread running the job
   */
  public Thread getThread();


  /**
   * Cancel this background task.
   */
  public void cancel();


  /**
   * @return <code>true</code> if this background task was cancelled, 
   *  <code>false</code> otherwise
   */
  public boolean isCancelled();
  

  /**
   * Get an error if this job failed.
   * 
   * @return the error that has occurred
   */
  public Throwable getError();


  /**
   * Get the outcome of this background task.
   * 
   * @return the outcome
   */
  public Outcome getOutcome();
}
