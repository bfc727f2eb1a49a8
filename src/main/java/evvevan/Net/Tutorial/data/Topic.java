package evvevan.Net.Tutorial.data;

/**
 * A tutorial topic: its title and the url of its page.
 */
public class Topic {

    String title;
    String url;

    public Topic(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
